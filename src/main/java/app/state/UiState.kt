package app.state

import app.model.EmptyStateInfo

    class UiState(
        var enabled: Boolean,
        var location: EmptyStateInfo?
    ) {
        /**
         * The no-argument form starts disabled with an empty location info.
         */
        constructor() : this(
            false,
            EmptyStateInfo()
        )
    }

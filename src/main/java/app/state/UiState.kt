package app.state

import app.model.EmptyStateInfo

    class UiState(
        var enabled: Boolean,
        var emptyStateInfo: EmptyStateInfo?
    ) {
        /**
         * The no-argument form starts disabled with a blank empty-state info.
         */
        constructor() : this(
            false,
            EmptyStateInfo()
        )
    }

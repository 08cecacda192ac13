package app.state

/**
 * [LiveValue] of [UiState].
 */
class UiStateLiveValue : LiveValue<UiState>()

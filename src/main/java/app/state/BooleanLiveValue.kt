package app.state

/**
 * [LiveValue] of a [Boolean].
 */
class BooleanLiveValue : LiveValue<Boolean>()

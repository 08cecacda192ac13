/*
 * Declares a class without members; it holds no state and runs nothing.
 */
package app.data.migration

class Placeholder

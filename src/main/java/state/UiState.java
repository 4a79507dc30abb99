/*
 * Abstract base for UI states, with no members.
 */
package state;

public abstract class UiState {
}

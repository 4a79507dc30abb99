/*
 * Shared singleton UiState for the starting state.
 */
package state;

public final class InitialState extends UiState {
    public static final InitialState INSTANCE = new InitialState();
}

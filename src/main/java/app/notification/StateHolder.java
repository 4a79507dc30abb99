/*
 * Mutable holder for one UiState, read and assigned through its public field.
 */
package app.notification;

import state.UiState;

public final class StateHolder {
    public UiState state;
}

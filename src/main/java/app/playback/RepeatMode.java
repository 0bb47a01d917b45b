/*
 * The three repeat settings held by PlayerUiState. The short PlayerUiState constructor always uses
 * OFF.
 */
package app.playback;

public enum RepeatMode {
    OFF,
    ALL,
    ONE
}

/*
 * Lists the phases the game can be in, stored in KnockDown.State.
 */
package States;

public enum GameStates {
	AdminMode, Lobby,  IngameCount, Ingame, Ending
}

/*
 * Holds a static instance slot and one SoundPlayer, created together with each SoundManager.
 */
package app.timing;

public final class SoundManager {
	public static SoundManager instance;
	
	public SoundPlayer sound = new SoundPlayer();
}

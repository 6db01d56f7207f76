// Stand-in for the game engine's own class: the one member read, which the engine sets.
package com.unity3d.player;

public class UnityPlayer {
    public static android.app.Activity currentActivity;
}

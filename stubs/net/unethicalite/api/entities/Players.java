// Stand-in for the host game client.
package net.unethicalite.api.entities;

import net.runelite.api.Actor;
import net.unethicalite.api.GameState;

public class Players {
    public static Actor getLocal() {
        return GameState.localPlayer;
    }
}

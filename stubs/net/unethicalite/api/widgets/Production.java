// Stand-in for the host game client.
package net.unethicalite.api.widgets;

import net.unethicalite.api.GameState;

public class Production {
    public static boolean isOpen() {
        return GameState.productionOpen;
    }

    public static void choosePreviousOption() {
        // Only records the choice; the real client clicks it in game.
        GameState.SENT.add("choose previous option");
        GameState.productionOpen = false;
    }
}

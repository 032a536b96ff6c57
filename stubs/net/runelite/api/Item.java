// Stand-in for the host game client.
package net.runelite.api;

import lombok.Value;
import net.unethicalite.api.GameState;

@Value
public class Item {
    int id;

    public void interact(String action) {
        // Only records the action text; the real client performs it in game.
        GameState.SENT.add("interact " + id + " " + action);
    }

    public void useOn(Item other) {
        GameState.SENT.add("use " + id + " on " + other.id);
    }
}

// Stand-in for the host game client: its game state, and what the plugin sent to it.
package net.unethicalite.api;

import java.util.ArrayList;
import java.util.List;
import net.runelite.api.Actor;
import net.runelite.api.Item;

public class GameState {
    public static final List<Item> INVENTORY = new ArrayList<>();
    public static final List<String> SENT = new ArrayList<>();
    public static Actor localPlayer;
    public static boolean productionOpen;
}

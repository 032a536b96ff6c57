// Stand-in for the host game client.
package net.runelite.client.ui.overlay;

@com.google.inject.Singleton
public class OverlayManager extends java.util.ArrayList<OverlayPanel> {
}

package hello;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad and analytics agent VSERV_BCI_CLASS_000, which can't be had: it shows no ad.
 * The game calls it when the player leaves, so showAtEnd() ends the MIDlet, as the real agent
 * does when it leaves the game.
 */
public class VSERV_BCI_CLASS_000 {

    MIDlet midlet;

    public VSERV_BCI_CLASS_000(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}

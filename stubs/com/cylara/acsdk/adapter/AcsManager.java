// Stand-in for com.cylara.acsdk.adapter.AcsManager, missing from the cloud-phone streaming/media SDK
// (com.cylara): the native streaming core's session manager (player type, the slot of the current
// session, the media info of its tracks). The native core is not here: there is no session, so the
// slot and media infos are empty ones.
package com.cylara.acsdk.adapter;

import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;

public final class AcsManager {

    private static final AcsManager INSTANCE = new AcsManager();
    private static volatile int playerType;

    private final Slot slot = new Slot();

    private AcsManager() {
    }

    public static AcsManager getInstance() {
        return INSTANCE;
    }

    /** 1 for the RTSA player, 0 for the default one. */
    public static void setPlayerType(int type) {
        playerType = type;
    }

    public static int getPlayerType() {
        return playerType;
    }

    public Slot getSlot() {
        return slot;
    }

    /** Media info of a track (1 audio, 2 video); empty without a session. */
    public MediaInfo getMediaInfo(int track) {
        return new MediaInfo();
    }
}

// Stand-in for com.telribex.client.player.PlayerType, missing from the ISV cloud-phone client SDK
// (com.telribex): the player implementations a session can use.
package com.telribex.client.player;

public enum PlayerType {
    PLAYER_DEFAULT,
    PLAYER_RTSA
}

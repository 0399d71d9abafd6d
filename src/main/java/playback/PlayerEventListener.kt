package playback

import androidx.media3.common.Player

/**
 * Listens on the azan screen's media controller for its player card; the card itself reads the
 * controller's state when it is refreshed, so no event needs handling here.
 */
class PlayerEventListener : Player.Listener

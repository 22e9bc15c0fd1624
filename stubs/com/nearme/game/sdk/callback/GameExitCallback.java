// Stand-in: OPPO game-center SDK.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
	void exitGame();
}

/*
 * A base activity that takes its IPay from the subclass in onCreate and initialises it. exitGame
 * passes a null listener, so exit overrides must accept null.
 */
package com.game.main;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseMain extends Activity {
	public IPay pay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pay = getPay2();
		pay.init();
	}

	public void exitGame() {
		pay.exit(null);
	}

	public abstract IPay getPay2();

	public abstract boolean isOpen();
}

// Stand-in: OPPO game-center SDK.
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {
	private final int amount;

	public PayInfo(String order, String attach, int amount) {
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}

	/**
	 * Stub setters discard values; the SDK's PayInfo keeps them.
	 */
	public void setProductDesc(String productDesc) {
	}

	public void setProductName(String productName) {
	}

	public void setCallbackUrl(String callbackUrl) {
	}
}

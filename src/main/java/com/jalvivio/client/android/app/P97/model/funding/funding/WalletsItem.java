package com.jalvivio.client.android.app.P97.model.funding.funding;

/** One wallet of a funding answer (FundingSuccessResponse's "wallets"); the app reads none of its fields. */
public class WalletsItem {
}

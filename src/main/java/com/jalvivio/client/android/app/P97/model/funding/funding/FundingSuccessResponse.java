package com.jalvivio.client.android.app.P97.model.funding.funding;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import o.getMinQuantity;

public class FundingSuccessResponse{

	@SerializedName("tenantExtensions")
	private getMinQuantity tenantExtensions;

	@SerializedName("wallets")
	private List<WalletsItem> wallets;

	@SerializedName("walletGrouping")
	private List<Object> walletGrouping;

	public void setTenantExtensions(getMinQuantity tenantExtensions){
		this.tenantExtensions = tenantExtensions;
	}

	public getMinQuantity getTenantExtensions(){
		return tenantExtensions;
	}

	public void setWallets(List<WalletsItem> wallets){
		this.wallets = wallets;
	}

	public List<WalletsItem> getWallets(){
		return wallets;
	}

	public void setWalletGrouping(List<Object> walletGrouping){
		this.walletGrouping = walletGrouping;
	}

	public List<Object> getWalletGrouping(){
		return walletGrouping;
	}

	@Override
 	public String toString(){
		return 
			"Response{" + 
			"tenantExtensions = '" + tenantExtensions + '\'' + 
			",wallets = '" + wallets + '\'' + 
			",walletGrouping = '" + walletGrouping + '\'' + 
			"}";
		}
}

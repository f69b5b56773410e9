/*
 * Holds only the wallet balance as a double, which reads 0.0 if never set.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 个人钱包
 */
public class PersonWallet extends BaseData {
    private double walletBlc;

    public double getWalletBlc() {
        return walletBlc;
    }
}

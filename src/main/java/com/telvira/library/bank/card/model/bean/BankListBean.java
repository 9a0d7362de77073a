package com.telvira.library.bank.card.model.bean;

import android.support.v4.k.p;

import com.telvira.library.proxy.basic.BasicModel;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

import java.util.ArrayList;

public class BankListBean extends BasicModel {

    @JsonField("result")
    public ArrayList<BankItemBean> banks;

    @JsonIgnore
    public p<String> groupTitles = new p<>();

    @JsonIgnore
    public p<Integer> groupStartIndexes = new p<>();

    public String[] firstWords;

    // Groups consecutive banks by first word and records where each group starts.
    public void buildIndex() {
        int group = 0;
        for (int i = 0; i < banks.size(); i++) {
            BankItemBean bank = banks.get(i);
            if (i == 0) {
                groupTitles.b(group, bank.firstWord);
                groupStartIndexes.b(group, i);
                bank.groupIndex = group;
            } else {
                BankItemBean lastBank = banks.get(i - 1);
                if (!bank.firstWord.equals(lastBank.firstWord)) {
                    group += 1;
                    groupTitles.b(group, bank.firstWord);
                    groupStartIndexes.b(group, i);
                }
                bank.groupIndex = group;
            }
        }

        // Holds one title per group, in group order.
        firstWords = new String[groupTitles.b()];
        for (int i = 0; i < groupTitles.b(); i++) {
            firstWords[i] = groupTitles.a(i);
        }
    }

    /**
     * Case-sensitive substring match on bank name or first word. The result shares the same item
     * objects and has no index. Calling buildIndex on it also rewrites groupIndex on items in this
     * list.
     */
    public BankListBean filterBanks(String text) {
        BankListBean result = new BankListBean();
        result.banks = new ArrayList<>();
        for (BankItemBean item : banks) {
            if (item.bankName.contains(text) || item.firstWord.contains(text)) {
                result.banks.add(item);
            }
        }
        return result;
    }
}

/*
 * Bank list response that can be split into runs of equal firstWord for a sectioned list and
 * filtered by text; buildIndex fills the two group maps and firstWords from banks.
 */
package com.telvira.library.bank.card.model.bean;

import android.support.v4.util.SparseArrayCompat;

import com.telvira.library.proxy.basic.BaseModel;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;

import java.util.ArrayList;

public class BankListBean extends BaseModel {

    @JsonField("result")
    public ArrayList<BankItemBean> banks;

    /**
     * Maps group number to its firstWord; keys run 0, 1, 2 in order, so valueAt(i) is group i.
     */
    @JsonIgnore
    public SparseArrayCompat<String> groupTitles = new SparseArrayCompat<>();

    @JsonIgnore
    public SparseArrayCompat<Integer> groupStartIndexes = new SparseArrayCompat<>();

    public String[] firstWords;

    // Groups consecutive banks by first word and records where each group starts.
    public void buildIndex() {
        // Only adjacent equal firstWords share a group, so banks should already be sorted by it:
        // A, A, B, C, C give groups 0:A starting at 0, 1:B at 2 and 2:C at 3, and firstWords [A,
        // B, C].
        int group = 0;
        for (int i = 0; i < banks.size(); i++) {
            BankItemBean bank = banks.get(i);
            if (i == 0) {
                groupTitles.put(group, bank.firstWord);
                groupStartIndexes.put(group, i);
                bank.groupIndex = group;
            } else {
                BankItemBean lastBank = banks.get(i - 1);
                if (!bank.firstWord.equals(lastBank.firstWord)) {
                    group += 1;
                    groupTitles.put(group, bank.firstWord);
                    groupStartIndexes.put(group, i);
                }
                bank.groupIndex = group;
            }
        }

        firstWords = new String[groupTitles.size()];
        for (int i = 0; i < groupTitles.size(); i++) {
            firstWords[i] = groupTitles.valueAt(i);
        }
    }

    /**
     * Case-sensitive match on bankName or firstWord, and empty text keeps every bank. The result
     * shares the item objects and has no index until buildIndex runs on it, which then rewrites
     * their groupIndex.
     */
    public BankListBean filterBanks(String text) {
        BankListBean result = new BankListBean();
        result.data = data;
        result.banks = new ArrayList<>();
        for (BankItemBean item : banks) {
            if (item.bankName.contains(text) || item.firstWord.contains(text)) {
                result.banks.add(item);
            }
        }
        return result;
    }
}

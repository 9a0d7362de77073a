/*
 * Builds a list of four banks under three first letters, indexes it, and checks the letter array,
 * one bank's group number and one group's starting position. It then filters the list twice and
 * checks that each filtered copy keeps the list's status object.
 */
package com.telvira.library.bank.card.model.bean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telvira.library.proxy.basic.BasicInfo;

import org.junit.Test;

import java.util.ArrayList;

public class BankListBeanTest {

    /**
     * Sets only a bank's name and first letter, which are the two fields that indexing and
     * filtering read here.
     */
    private static BankItemBean bank(String name, String firstWord) {
        BankItemBean bank = new BankItemBean();
        bank.bankName = name;
        bank.firstWord = firstWord;
        return bank;
    }

    @Test
    public void groupsTheBanksByLetterAndFiltersKeepingTheListStatus() {
        BankListBean list = new BankListBean();
        list.data = new BasicInfo(0, "");
        list.banks = new ArrayList<>();
        list.banks.add(bank("ICBC", "G"));
        list.banks.add(bank("CCB", "J"));
        list.banks.add(bank("COMM", "J"));
        list.banks.add(bank("ABC", "N"));
        list.buildIndex();

        assertArrayEquals(new String[]{"G", "J", "N"}, list.firstWords);
        // Bank 2 is COMM, the second bank under J, so its group number is 1.
        assertEquals(1, list.banks.get(2).groupIndex);
        // Group 2 (letter N) starts at index 3, after ICBC under G and the two J banks.
        assertEquals(Integer.valueOf(3), list.groupStartIndexes.get(2));

        // "CB" matches the names ICBC and CCB, while "J" matches no name, so its two results come
        // from the first letter J.
        BankListBean found = list.filterBanks("CB");
        assertEquals(2, found.banks.size());
        assertSame(list.data, found.data);
        assertEquals(2, list.filterBanks("J").banks.size());
    }
}

/*
 * Checks each configuration spec enum, writes a verdict line to a shared report list, and returns
 * whether the check passed. Three kinds of check are used: building and at once disposing a
 * runtime object for each constant (audio and graphic elements), looking for repeated getId values
 * (buttons, popups, assert exceptions, fonts), and asking the game to resolve fonts and texts.
 * Each loop runs to the end even after a failure, so the report names only the last failing
 * constant. The caller chains these overloads in a fixed order and stops at the first false.
 */
package com.fennedor.ginnarr.activity._dev.dev_analyse_spec.analyseur;

import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.audio.AudioElement;
import com.fennedor.ginnarr.config.graph.GraphElement;
import com.fennedor.ginnarr.specifications.config.audio.AudioElementSP;
import com.fennedor.ginnarr.specifications.config.exception.AssertExceptionSP;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.config.ihm.BoutonSP;
import com.fennedor.ginnarr.specifications.config.popup.PopupStageSP;
import com.fennedor.ginnarr.specifications.config.writer.FontSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Analyseur de spécification package config
 *
 */
public class SpecAnalyseurConfig {

    /**
     * Analyser AudioElementSP
     *
     * @param specTab        spécifications
     * @param rapportAnalyse rapport analyse
     * @return <code>true</code> si OK
     */
    public static boolean analyser(AudioElementSP[] specTab, List<String> rapportAnalyse) {
        boolean result = true;
        String element = "";

        // Loads every audio constant and releases each one right away, so the check leaves nothing
        // loaded; only Exception is caught, so an Error thrown while loading escapes to the
        // caller.
        for (AudioElementSP e : AudioElementSP.values()) {
            try {
                AudioElement test = new AudioElement(e);
                test.dispose();
            } catch (Exception e1) {
                result = false;
                // Overwritten on each failure, so when several constants are broken only the last
                // one appears in the report.
                element = e.toString();
            }
        }

        if (result) {
            rapportAnalyse.add("AudioElementSP : chargement des éléments OK");
        } else {
            rapportAnalyse.add("AudioElementSP : chargement des éléments KO ( " + element + " )");
        }

        return result;
    }

    /**
     * Analyser GraphElementSP
     *
     * @param specTab        spécifications
     * @param rapportAnalyse rapport analyse
     * @return <code>true</code> si OK
     */
    public static boolean analyser(GraphElementSP[] specTab, List<String> rapportAnalyse) {
        boolean result = true;
        String element = "";

        for (GraphElementSP e : GraphElementSP.values()) {
            try {
                // Same load-then-dispose probe as for audio, applied to graphic elements.
                GraphElement test = new GraphElement(e);
                test.dispose();
            } catch (Exception e1) {
                result = false;
                element = e.toString();
            }
        }

        if (result) {
            rapportAnalyse.add("GraphElementSP : chargement des éléments OK");
        } else {
            rapportAnalyse.add("GraphElementSP : chargement des éléments KO ( " + element + " )");
        }

        return result;
    }

    /**
     * Analyser BoutonSP
     *
     * @param specTab        spécifications
     * @param rapportAnalyse rapport analyse
     * @return <code>true</code> si OK
     */
    public static boolean analyser(BoutonSP[] specTab, List<String> rapportAnalyse) {
        boolean result = true;
        // Holds the ids seen so far; contains scans the whole list, so the work grows with the
        // square of the number of constants.
        ArrayList<Integer> idList = new ArrayList<>();
        // Printed only on failure, and every failure overwrites it, so -1 never reaches the
        // report.
        int id = -1;

        for (BoutonSP e : BoutonSP.values()) {
            // A repeat of an earlier id marks failure; with ids 3, 5, 3 the third constant fails
            // and id becomes 3. An id that appears three times is detected twice.
            if (idList.contains(e.getId())) {
                result = false;
                id = e.getId();
            }
            idList.add(e.getId());
        }

        if (result) {
            rapportAnalyse.add("BoutonSP : unicité ID OK");
        } else {
            rapportAnalyse.add("BoutonSP : unicité ID KO ( " + id + " )");
        }

        return result;
    }

    /**
     * Analyser PopupStageSP
     *
     * @param specTab        spécifications
     * @param rapportAnalyse rapport analyse
     * @return <code>true</code> si OK
     */
    public static boolean analyser(PopupStageSP[] specTab, List<String> rapportAnalyse) {
        boolean result = true;
        ArrayList<Integer> idList = new ArrayList<>();
        int id = -1;

        for (PopupStageSP e : PopupStageSP.values()) {
            // Same duplicate-id rule as for buttons.
            if (idList.contains(e.getId())) {
                result = false;
                id = e.getId();
            }
            idList.add(e.getId());
        }

        if (result) {
            rapportAnalyse.add("PopupStageSP : unicité ID OK");
        } else {
            rapportAnalyse.add("PopupStageSP : unicité ID KO ( " + id + " )");
        }

        return result;
    }

    /**
     * Analyser AssertExceptionSP
     *
     * @param specTab        spécifications
     * @param rapportAnalyse rapport analyse
     * @return <code>true</code> si OK
     */
    public static boolean analyser(AssertExceptionSP[] specTab, List<String> rapportAnalyse) {
        boolean result = true;
        ArrayList<Integer> idList = new ArrayList<>();
        int id = -1;

        for (AssertExceptionSP e : AssertExceptionSP.values()) {
            // Same duplicate-id rule as for buttons.
            if (idList.contains(e.getId())) {
                result = false;
                id = e.getId();
            }
            idList.add(e.getId());
        }

        if (result) {
            rapportAnalyse.add("AssertExceptionSP : unicité ID OK");
        } else {
            rapportAnalyse.add("AssertExceptionSP : unicité ID KO ( " + id + " )");
        }

        return result;
    }

    /**
     * Analyser FontSP
     *
     * @param game           NyGame
     * @param specTab        spécifications
     * @param rapportAnalyse rapport analyse
     * @return <code>true</code> si OK
     */
    public static boolean analyser(NyGame game, FontSP[] specTab, List<String> rapportAnalyse) {
        boolean result = true;
        ArrayList<Integer> idList = new ArrayList<>();
        int id = -1;

        for (FontSP e : FontSP.values()) {
            // The font overload first applies the duplicate-id rule and then a load check; result
            // carries the outcome of both.
            if (idList.contains(e.getId())) {
                result = false;
                id = e.getId();
            }
            idList.add(e.getId());
        }

        if (result) {
            rapportAnalyse.add("FontSP : unicité ID OK");
        } else {
            rapportAnalyse.add("FontSP : unicité ID KO ( " + id + " )");
        }

        String element = "";

        for (FontSP e : FontSP.values()) {
            try {
                // Resolving the skin through the game writer is the load probe; any exception
                // marks this font as failing.
                game.writer.getSkin(e);
            } catch (Exception e1) {
                result = false;
                element = e.toString();
            }
        }

        // element names a font only when one failed to load; result also carries the ID check.
        if (element.isEmpty()) {
            // This line can report OK while the method still returns false because of a duplicate
            // id found earlier.
            rapportAnalyse.add("FontSP : chargement des fonts OK");
        } else {
            rapportAnalyse.add("FontSP : chargement des fonts KO ( " + element + " )");
        }


        // Unlike the other overloads, this one adds two report lines.
        return result;
    }


    /**
     * Analyser TexteSP
     *
     * @param game           NyGame
     * @param specTab        spécifications
     * @param rapportAnalyse rapport analyse
     * @return <code>true</code> si OK
     */
    public static boolean analyser(NyGame game, TexteSP[] specTab, List<String> rapportAnalyse) {
        boolean result = true;
        // The current locale is read once up front and used only in the failure line, to show
        // which language lacks the text.
        Locale locale = game.param.getI18nGest().getLocale();

        String texte = "";

        for (TexteSP e : TexteSP.values()) {
            try {
                // The text lookup is the presence probe: an exception for any constant counts as a
                // missing text, and the returned string is not inspected.
                game.getTexte(e);
            } catch (Exception e1) {
                result = false;
                // Uses name() rather than toString(), so the report shows the constant identifier
                // even if toString is overridden.
                texte = e.name();
            }
        }

        if (result) {
            rapportAnalyse.add("TexteSP : présence textes OK");
        } else {
            rapportAnalyse.add("TexteSP : présence textes KO ( " + texte + ", " + locale.toString() + " )");
        }

        return result;
    }

}

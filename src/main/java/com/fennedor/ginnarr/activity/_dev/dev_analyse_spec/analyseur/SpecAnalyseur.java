/*
 * Runs a one-shot validation of the game's configuration specifications as soon as it is
 * constructed, collecting readable report lines and a percentage that a caller can poll. The
 * constructor calls analyserSpecifications synchronously, which hands each spec enum to the static
 * SpecAnalyseurConfig checks in a fixed order and skips the remaining ones after the first
 * failure. Only the end of the run is deferred: a libGDX Timer task half a second later forces
 * progress to 100 and calls stop. Until then estAnalyseEnCours stays true, even though every check
 * has already returned.
 */
package com.fennedor.ginnarr.activity._dev.dev_analyse_spec.analyseur;

import com.badlogic.gdx.utils.Timer;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.specifications.config.audio.AudioElementSP;
import com.fennedor.ginnarr.specifications.config.exception.AssertExceptionSP;
import com.fennedor.ginnarr.specifications.config.graph.GraphElementSP;
import com.fennedor.ginnarr.specifications.config.ihm.BoutonSP;
import com.fennedor.ginnarr.specifications.config.popup.PopupStageSP;
import com.fennedor.ginnarr.specifications.config.writer.FontSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

import java.util.ArrayList;
import java.util.List;

/**
 * Analyseur de spécification
 *
 */
public class SpecAnalyseur {

    /**
     * Bounds for the percentage; getProgression clamps to the upper one because the per-step
     * increments use integer division and need not add up to it exactly.
     */
    private static final int PROGRESSION_MAX = 100;
    private static final int PROGRESSION_MIN = 0;
    private NyGame game;
    /**
     * True from construction until stop runs, either from the caller or from the delayed task in
     * cloturerAnalyse; while it is false, no further check is started.
     */
    private boolean startAnalyse;
    /**
     * Starts true and turns false at the first failing check or on a count mismatch; once it is
     * false, the remaining checks are skipped.
     */
    private boolean resultAnalyse;
    private List<String> rapportAnalyse;
    private int progressionAnalyse;

    public SpecAnalyseur(NyGame game) {
        this.game = game;
        startAnalyse = true;
        resultAnalyse = true;
        rapportAnalyse = new ArrayList<String>();
        progressionAnalyse = PROGRESSION_MIN;

        // The whole analysis runs here inside the constructor, so the report and the result are
        // filled before the constructor returns; only the end-of-analysis flag waits for the
        // timer.
        analyserSpecifications();
    }

    /**
     * dispose
     */
    public void dispose() {    /* EMPTY */ }

    /**
     * Est l'analyse en cours
     *
     * @return <code>true</code> si l'analyse en cours
     */
    public boolean estAnalyseEnCours() {
        return startAnalyse;
    }

    /**
     * Est fin analyse
     *
     * @return <code>true</code> si l'analyse est terminée
     */
    public boolean estFinAnalyse() {
        return !startAnalyse;
    }

    /**
     * Est spécifications OK
     *
     * @return <code>true</code> si l'analyse est  OK
     */
    public boolean estSpecificationOK() {
        return resultAnalyse;
    }

    /**
     * Renvoie le nombre de ligne du rapport d'analyse
     *
     * @return le nombre de ligne du rapport d'analyse
     */
    public int rapportSize() {
        return rapportAnalyse.size();
    }

    /**
     * Renvoie une ligne du rapport d'analyse
     *
     * @param ligne indice 1 à N
     * @return une ligne du rapport d'analyse
     */
    public String getRapport(int ligne) {
        // Placeholder returned for any out-of-range line, for example ligne 0 or ligne greater
        // than rapportSize().
        String result = "...";
        int index = ligne - 1;  // recaler l'indice
        if ((ligne >= 1) && (index < rapportAnalyse.size())) {
            result = rapportAnalyse.get(index);
        }

        return result;
    }

    /**
     * Renvoie la progression de l'analyse
     *
     * @return la progression de l'analyse 0% à 100%
     */
    public int getProgression() {
        // Before the timer fires, the stored value is 98 (seven steps of 14), so this returns 98
        // and then 100.
        return Math.min(progressionAnalyse, PROGRESSION_MAX);
    }

    /**
     * Arrêter l'analyse
     */
    public void stop() {
        startAnalyse = false;
    }


    /*
    LOCAL
     */


    /**
     * Déclencher l'analyse
     */
    private void analyserSpecifications() {
        int nbPackageAnalsye = 1;
        // With one package and progress at 0, the share is max(100 / 1, 1) = 100, which is passed
        // as the target for the config package.
        int progressionDegre = Math.max((PROGRESSION_MAX - progressionAnalyse) / nbPackageAnalsye, 1);

        anayserSpecificationConfig(progressionAnalyse + progressionDegre);

        cloturerAnalyse();
    }

    /**
     * Analyse du package config
     *
     * @param niveauProgression niveau de progression max
     */
    private void anayserSpecificationConfig(int niveauProgression) {
        int nbSpecAnalyse = 7;
        // Each of the seven checks advances progress by the same share, max((100 - 0) / 7, 1) =
        // 14, so together they reach 98, not 100.
        int progressionDegre = Math.max((niveauProgression - progressionAnalyse) / nbSpecAnalyse, 1);

        if (startAnalyse && resultAnalyse) {
            resultAnalyse = SpecAnalyseurConfig.analyser(AudioElementSP.values(), rapportAnalyse);
            // Counts down only for checks that actually ran, so the final comparison can tell
            // whether any were skipped.
            nbSpecAnalyse--;
        }
        // Progress advances even when the check is skipped, so the bar moves by the same amount
        // after an early failure.
        progressionAnalyse += progressionDegre;

        if (startAnalyse && resultAnalyse) {
            resultAnalyse = SpecAnalyseurConfig.analyser(GraphElementSP.values(), rapportAnalyse);
            nbSpecAnalyse--;
        }
        progressionAnalyse += progressionDegre;

        if (startAnalyse && resultAnalyse) {
            resultAnalyse = SpecAnalyseurConfig.analyser(BoutonSP.values(), rapportAnalyse);
            nbSpecAnalyse--;
        }
        progressionAnalyse += progressionDegre;

        if (startAnalyse && resultAnalyse) {
            resultAnalyse = SpecAnalyseurConfig.analyser(PopupStageSP.values(), rapportAnalyse);
            nbSpecAnalyse--;
        }
        progressionAnalyse += progressionDegre;

        if (startAnalyse && resultAnalyse) {
            resultAnalyse = SpecAnalyseurConfig.analyser(AssertExceptionSP.values(), rapportAnalyse);
            nbSpecAnalyse--;
        }
        progressionAnalyse += progressionDegre;

        if (startAnalyse && resultAnalyse) {
            resultAnalyse = SpecAnalyseurConfig.analyser(game, FontSP.values(), rapportAnalyse);
            nbSpecAnalyse--;
        }
        progressionAnalyse += progressionDegre;

        if (startAnalyse && resultAnalyse) {
            resultAnalyse = SpecAnalyseurConfig.analyser(game, TexteSP.values(), rapportAnalyse);
            nbSpecAnalyse--;
        }
        progressionAnalyse += progressionDegre;


        // Reached with a true result only when a check was skipped without failing, which happens
        // when startAnalyse was already false; that case is then reported and marked as a failure.
        if (resultAnalyse && (nbSpecAnalyse != 0)) {
            resultAnalyse = false;
            rapportAnalyse.add("anayserSpecificationConfig : nombre de spécifications traitées KO( " + nbSpecAnalyse + ")");
        }
    }

    /**
     * Cloture l'analyse
     */
    private void cloturerAnalyse() {
        float temporisation = 0.5f;
        // The delay leaves the in-progress state visible for a moment; the task sets 100% before
        // clearing the running flag, so by the time estFinAnalyse returns true the progress
        // already reads 100.
        Timer.schedule(new Timer.Task() {
                           @Override
                           public void run() {
                               progressionAnalyse = PROGRESSION_MAX;
                               stop();
                           }
                       }
                , temporisation);
    }
}

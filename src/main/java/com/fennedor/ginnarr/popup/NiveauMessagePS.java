/*
 * Shows the level presentation popup: setAffichage writes a title, six left-aligned paragraphs and
 * a centered continue line, each role with its own font skin. A click listener on the interaction
 * canvas fires FERMER_POPUP through the declencheur. Both constructors follow the same order:
 * PopupStage setup, then the texts, then the listener. The listener is attached only when the
 * superclass left toileInteraction non-null.
 */
package com.fennedor.ginnarr.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.Declencheur;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.popup.PopupStage;
import com.fennedor.ginnarr.specifications.activity.ActionSP;
import com.fennedor.ginnarr.specifications.config.popup.PopupStageSP;
import com.fennedor.ginnarr.specifications.config.writer.FontSP;
import com.fennedor.ginnarr.specifications.config.writer.TexteSP;

public class NiveauMessagePS extends PopupStage {

    // SPECIFICATIONS
    private static final PopupStageSP SP_POPUP = PopupStageSP.NIVEAU_MESSAGE;
    // INDICES ACTEURS
    private static final int REF_TITRE = 1;
    private static final int REF_TEXTE_CONTINUER = 8;
    /**
     * Paragraph references by position: REF_TEXTES[1] to REF_TEXTES[6] give actor references 2 to
     * 7, between the title at 1 and the continue line at 8; setAffichage reads only positions 1 to
     * 6.
     */
    private static final int[] REF_TEXTES = {0, 2, 3, 4, 5, 6, 7};
    // ATTRIBUTS
    private ClickListener clickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            declencheurAction.activer(ActionSP.FERMER_POPUP);
        }
    };

    // CONSTRUCTEURS
    public NiveauMessagePS(NyGame game, Declencheur declencheurAction, Balise position) {
        super(game, SP_POPUP, declencheurAction, position);
        setAffichage(0);
        // Skipping a null canvas avoids a NullPointerException; in that case nothing in this class
        // reacts to clicks.
        if (toileInteraction != null) {
            toileInteraction.addListener(clickListener);
        }
    }

    public NiveauMessagePS(NyGame game, Declencheur declencheurAction) {
        super(game, SP_POPUP, declencheurAction);
        setAffichage(0);
        if (toileInteraction != null) {
            toileInteraction.addListener(clickListener);
        }
    }

    @Override
    public void setAffichage(int idSpec) {
        // The three skins are looked up on every call, one per text role: the title, the
        // paragraphs and the continue line.
        Skin skinTitre = game.writer.getSkin(FontSP.TIZA_BLACK_24);
        Skin skinTxt = game.writer.getSkin(FontSP.TIZA_BLACK_15);
        Skin skinContinuer = game.writer.getSkin(FontSP.ELIGIBLE_BLACK_15);
        String texte;

        texte = game.getTexte(TexteSP.P_NIVEAU_MESSAGE_PRESENTATION_TITRE);
        ajouterTexte(REF_TITRE, texte, skinTitre);

        texte = game.getTexte(TexteSP.P_NIVEAU_MESSAGE_PRESENTATION_1);
        ajouterTexte(REF_TEXTES[1], texte, skinTxt, Align.left);
        texte = game.getTexte(TexteSP.P_NIVEAU_MESSAGE_PRESENTATION_2);
        ajouterTexte(REF_TEXTES[2], texte, skinTxt, Align.left);
        texte = game.getTexte(TexteSP.P_NIVEAU_MESSAGE_PRESENTATION_3);
        ajouterTexte(REF_TEXTES[3], texte, skinTxt, Align.left);
        texte = game.getTexte(TexteSP.P_NIVEAU_MESSAGE_PRESENTATION_4);
        ajouterTexte(REF_TEXTES[4], texte, skinTxt, Align.left);
        texte = game.getTexte(TexteSP.P_NIVEAU_MESSAGE_PRESENTATION_5);
        ajouterTexte(REF_TEXTES[5], texte, skinTxt, Align.left);
        texte = game.getTexte(TexteSP.P_NIVEAU_MESSAGE_PRESENTATION_6);
        ajouterTexte(REF_TEXTES[6], texte, skinTxt, Align.left);

        texte = game.getTexte(TexteSP.P_NIVEAU_MESSAGE_CONTINUER);
        ajouterTexte(REF_TEXTE_CONTINUER, texte, skinContinuer, Align.center);
    }
}

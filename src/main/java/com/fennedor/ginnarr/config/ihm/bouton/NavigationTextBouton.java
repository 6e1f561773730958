/*
 * A libGDX TextButton using the default skin, tinted teal and centred on the given marker. Its
 * Activity is built from the origin and target activities in the menu button specification. A
 * click calls that activity's loader at once, with no pressed-state delay.
 */
package com.fennedor.ginnarr.config.ihm.bouton;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.Activity;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.specifications.config.menu.MenuBoutonSP;


public class NavigationTextBouton extends TextButton {

    private Activity    activity;

    private ClickListener BoutonListener     = new ClickListener() {
        
        @Override
        public void clicked( InputEvent event, float x, float y) {
            activity.getLoader().charger();        }
    };
    
    public NavigationTextBouton( NyGame game, MenuBoutonSP spec, Balise position) {

        // The label text is resolved through game.getTexte inside the super call, since the
        // superclass constructor must run first.
        super( game.getTexte( spec.getLibelle()), game.writer.getDefaultSkin());
        setColor( Color.TEAL);
        setPosition( position.getX(), position.getY(), Align.center);
        
        activity    = new Activity( game, spec.getOrigineActivity(), spec.getCibleActivity());
        
        addListener( BoutonListener);
    }
    
    /**
     * Uses the same getLargeur and getHauteur names as NavigationBouton, so Menu can apply the
     * same layout arithmetic to both kinds of button.
     */
    public float getLargeur() {
        return getWidth();
    }
    
    public float getHauteur() {
        return getHeight();
    }
}

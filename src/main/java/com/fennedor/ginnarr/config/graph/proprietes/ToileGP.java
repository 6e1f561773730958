package com.fennedor.ginnarr.config.graph.proprietes;

import com.badlogic.gdx.graphics.Texture;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.TerminalScreenAdapt;

/**
 * Propriétés de calculs d'une vue graphique qui doit faire
 * appel à une mise à l'echelle de l'écran complet.
 */
public class ToileGP extends GraphProprietes {
    
    public ToileGP(TerminalScreenAdapt terminalScreenAdapt, Texture texture, Balise position) {
	super(terminalScreenAdapt, texture, position);
    }

    public ToileGP(TerminalScreenAdapt terminalScreenAdapt, Texture texture) {
	super(terminalScreenAdapt, texture);
    }

    /**
     * Width and height go through adapterLargeur and adapterHauteur separately, so a full-screen
     * view follows both screen dimensions independently; ElementGP uses one conversion for both.
     */
    @Override
    protected float calculerX(float xInit) {
	float xResult;
	xResult = terminalScreenAdapt.adapterLargeur(xInit);
	return xResult;
    }

    @Override
    protected float calculerY(float yInit) {
	float yResult;
	yResult = terminalScreenAdapt.adapterHauteur(yInit);
	return yResult;
    }
}

/*
 * Scales element graphics with one rule for both axes: calculerX and calculerY each go through
 * terminalScreenAdapt.adapter, whereas ToileGP uses separate width and height methods.
 */
package com.fennedor.ginnarr.config.graph.proprietes;

import com.badlogic.gdx.graphics.Texture;
import com.fennedor.ginnarr.config.graph.Balise;
import com.fennedor.ginnarr.config.graph.TerminalScreenAdapt;

public class ElementGP extends GraphProprietes {
    
    public ElementGP(TerminalScreenAdapt terminalScreenAdapt, Texture texture, Balise position) {
	super(terminalScreenAdapt, texture, position);
    }

    public ElementGP(TerminalScreenAdapt terminalScreenAdapt, Texture texture) {
	super(terminalScreenAdapt, texture);
    }

    @Override
    protected float calculerX(float xInit) {
	float xResult;
	// This runs from the superclass constructor through calculerDimensions, which works because
	// terminalScreenAdapt is assigned there before that call.
	xResult = terminalScreenAdapt.adapter(xInit);
	return xResult;
    }

    @Override
    protected float calculerY(float yInit) {
	float yResult;
	yResult = terminalScreenAdapt.adapter(yInit);
	return yResult;
    }
}

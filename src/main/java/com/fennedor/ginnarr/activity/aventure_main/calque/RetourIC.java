/*
 * Interaction whose click handler asks the game to switch activity, passing
 * ActivitySP.AVENTURE_MAIN as both arguments to setActivity.
 */
package com.fennedor.ginnarr.activity.aventure_main.calque;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.ihm.InteractionCalque;
import com.fennedor.ginnarr.specifications.activity.ActivitySP;

public class RetourIC extends InteractionCalque {

    public RetourIC(NyGame pGame) {
        super(pGame);
    }

    @Override
    protected void gererCliquer(InputEvent event, float x, float y) {
        game.setActivity(ActivitySP.AVENTURE_MAIN, ActivitySP.AVENTURE_MAIN);
    }
}

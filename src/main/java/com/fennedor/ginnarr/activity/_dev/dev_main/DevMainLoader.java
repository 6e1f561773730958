/*
 * Loads the developer settings activity by installing a new DevMainAS as the game's current
 * screen.
 */
package com.fennedor.ginnarr.activity._dev.dev_main;

import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.ActivityLoader;

public class DevMainLoader extends ActivityLoader {

    public DevMainLoader(NyGame pGame) {
        super(pGame);
    }

    @Override
    public void charger() {
        this.game.setScreen(new DevMainAS(game));
    }
}

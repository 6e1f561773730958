/*
 * Loader for the main menu: charger builds a new MainAS and installs it as the game's current
 * screen.
 */
package com.fennedor.ginnarr.activity.main;

import com.fennedor.ginnarr.NyGame;
import com.fennedor.ginnarr.config.activity.ActivityLoader;

public class MainLoader extends ActivityLoader {

    public MainLoader(NyGame pGame) {
        super(pGame);
    }

    @Override
    public void charger() {
        game.setScreen(new MainAS(game));
    }

}

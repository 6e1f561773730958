/*
 * Lists button kinds with numeric ids; getSpec maps ids 1, 2 and 3 through a switch, and any other
 * id, 0 included, gives NA.
 */
package com.fennedor.ginnarr.specifications.config.ihm;

public enum BoutonTypeSP {

    ACTION(1),
    NAVIGATION(2),
    NAVIGATION_TEXT(3),
    NA(0);

    private int id;

    private BoutonTypeSP(int id) {
        this.id = id;
    }

    public int getId() { return this.id; }

    public static BoutonTypeSP getSpec(int id) {
        BoutonTypeSP spec = NA;
        switch(id) {
            case 1 : spec = ACTION; break;
            case 2 : spec = NAVIGATION; break;
            case 3 : spec = NAVIGATION_TEXT; break;
            default: break;
        }
        return spec;
    }

}

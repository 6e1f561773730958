/*
 * Maps each graph element kind to a path prefix string; ELEMENT and ELEMENT_FORMAT_ECRAN share the
 * same prefix.
 */
package com.fennedor.ginnarr.specifications.config.graph;

public enum GraphElementTypeSP {

    ELEMENT("element/"),
    ELEMENT_FORMAT_ECRAN("element/"),
    TOILE("toile/");

    private String typePath;

    private GraphElementTypeSP(String typePath) { this.typePath = typePath; }

    public String getTypePath() { return this.typePath; }
}

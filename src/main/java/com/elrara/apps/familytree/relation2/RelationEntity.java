/*
 * Plain data holder with public fields. The no-argument constructor leaves everything null except
 * sex at -1, and neither constructor sets relations, so it stays null until something assigns it.
 */
package com.elrara.apps.familytree.relation2;

import java.util.HashMap;

/**
 * One relative: its id, the title shown for it, the id of what it calls the user ("&" and "|"
 * join alternatives, see RelationHelper) and its sex (0 male, 1 female, -1 either). relations
 * maps each of the ten relation keys to the id that step leads to.
 */
public class RelationEntity {
    public String id;
    public String name;
    public String reverseId;
    /**
     * Starts at -1 (either sex) when no sex is given.
     */
    public int sex = -1;
    public HashMap<String, String> relations;

    public RelationEntity() {
    }

    public RelationEntity(String id, String name, String reverseId, int sex) {
        this.id = id;
        this.name = name;
        this.reverseId = reverseId;
        this.sex = sex;
    }
}

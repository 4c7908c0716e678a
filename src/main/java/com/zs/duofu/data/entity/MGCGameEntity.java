/*
 * Holds one game entry with snake_case fields, and the accessor names keep the underscores, as in
 * getGame_id.
 */
package com.zs.duofu.data.entity;

import java.io.Serializable;

/**
 * A mini game of the MGC game list.
 */
public class MGCGameEntity implements Serializable {

    private String game_id;
    private String game_name;
    private String icon;
    /**
     * Play count as numeric text.
     */
    private String play_num;

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns the raw text, so a caller needing a number must parse it and handle null or
     * non-numeric values.
     */
    public String getPlay_num() {
        return play_num;
    }

    public void setPlay_num(String play_num) {
        this.play_num = play_num;
    }
}

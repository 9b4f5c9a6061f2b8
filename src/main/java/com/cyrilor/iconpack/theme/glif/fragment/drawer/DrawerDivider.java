package com.cyrilor.iconpack.theme.glif.fragment.drawer;

/**
 * DrawerItem subtype that adds no fields; only its type sets it apart.
 */
public class DrawerDivider extends DrawerItem {
}

/*
 * Single-method callback the hosting platform implements; game code calls it.
 */
package com.alex.develop.education.englishcat;

public interface ActionResolver {
    public void showOrLoadInterstital();

}

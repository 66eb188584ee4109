/*
 * Empty marker interface that BaseFragment stores through setBaseFragmentAction.
 */
package com.example.lupingshenqi.fragments;

public interface BaseFragmentAction
{
}

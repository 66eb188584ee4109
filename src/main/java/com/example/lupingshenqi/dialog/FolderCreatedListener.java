/*
 * Receives the name of a folder that CreateFolderClickListener created or found already existing.
 */
package com.example.lupingshenqi.dialog;

public abstract interface FolderCreatedListener
{
  public abstract void onFolderCreated(String folderName);
}

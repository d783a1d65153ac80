/*
 * Backs one file entry. A tap toggles selection while the editing flag is set and otherwise opens
 * the file in a viewer. A long press turns on editing with this item selected.
 */
package com.fentevik.motorcycle.ui.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableBoolean;

import java.io.File;
import java.util.Date;

public class FilePageItemViewModel {
  /**
   * Passed in rather than owned, so setting it here changes it for every holder of the same
   * instance.
   */
  public final ObservableBoolean editing;
  public final ObservableBoolean select;
  private File mFile;
  private Date mTime;
  private String mFileType;

  public FilePageItemViewModel(String fileType, ObservableBoolean editing, File file, Date time) {
    mFileType = fileType;
    this.editing = editing;
    mFile = file;
    mTime = time;
    select = new ObservableBoolean(false);
  }

  public File getFile() {
    return mFile;
  }

  public Date getTime() {
    return mTime;
  }

  public void onItemClick(View view) {
    if (editing.get()) {
      select.set(!select.get());
    } else {
      Context context = view.getContext();
      // The file must lie under a path configured for this FileProvider authority, or
      // getUriForFile throws; the read grant lets the viewer open the content URI.
      Uri uri = FileProvider.getUriForFile(context, "com.fentevik.motorcycle.ShareFileProvider", mFile);
      context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mFileType)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
  }

  public boolean onItemLongClick(View view) {
    if (!editing.get()) {
      editing.set(true);
      select.set(true);
      return true;
    }
    // Already editing, so the press is not consumed.
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    FilePageItemViewModel that = (FilePageItemViewModel) o;

    // Equality rests on the file alone, so two items for one file are equal whatever their time or
    // selection.
    return mFile.equals(that.mFile);
  }

  @Override
  public int hashCode() {
    return mFile.hashCode();
  }
}

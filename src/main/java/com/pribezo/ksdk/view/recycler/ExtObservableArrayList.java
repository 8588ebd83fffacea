/*
 * Keeps the superclass's change events and additionally reports an empty addAll as a zero-count
 * insertion at its position. Listeners can then tell an empty result from no call at all.
 */
package com.pribezo.ksdk.view.recycler;

import android.databinding.ObservableArrayList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

public class ExtObservableArrayList<T> extends ObservableArrayList<T> {

  /**
   * Reflective handle to the superclass's private notifyAdd. It stays null if that method is not
   * found, and then empty additions send no event.
   */
  Method method;

  public ExtObservableArrayList() {
    try {
      method = ObservableArrayList.class.getDeclaredMethod("notifyAdd", int.class, int.class);
      method.setAccessible(true);
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
  }

  @Override
  public boolean addAll(Collection<? extends T> c) {
    // 区分空数据返回
    if (!c.isEmpty()) {
      // Non-empty input goes through the normal path, which reports the added range.
      return super.addAll(c);
    } else {
      // Empty input reports an insertion of zero items at the end and returns false, since nothing
      // changed.
      myNotifyAdd(size(), 0);
      return false;
    }
  }

  @Override
  public boolean addAll(int index, Collection<? extends T> collection) {
    if (!collection.isEmpty()) {
      return super.addAll(index, collection);
    } else {
      myNotifyAdd(index, 0);
      return false;
    }
  }


  private void myNotifyAdd(int start, int count) {
    if (method == null) {
      return;
    }
    try {
      // The event is raised on this list, so registered listeners receive it as a normal
      // insertion.
      method.invoke(this, start, count);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    }
  }
}

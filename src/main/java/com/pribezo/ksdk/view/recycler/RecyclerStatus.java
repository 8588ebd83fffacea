package com.pribezo.ksdk.view.recycler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @see 数据状态
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RecyclerStatus {
  // 初始化，footer隐藏 normalView 显示
  int INIT = 0;

  /**
   * 隐藏status Footer[visible,view_visible]
   * !isEmpty()
   */
  int FOOT_HIDDEN = 1;
  /**
   * 加载 Footer[visible,view_visible]
   * !isEmpty()
   */
  int FOOT_LOADING = 2;

  /**
   * 没有更多 Footer[visible,view_visible]
   * !isEmpty()
   */
  int FOOT_NOMORE = 3;


  // 显示 emptyView
  // isEmpty()
  int EMPTY = 4;


  // 错误处理 show emptyErrorView
  // isEmpty()
  int EMPTY_ERROR = 5;


  // 显示 FootErrorLayout
  // !isEmpty()
  int FOOT_ERROR = 6;
}

// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here serves.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout handed to the listeners. */
public interface RefreshLayout {
}

/*
 * Joins the view model map entry and the component marker for ViewModelClassMap.
 */
package app.di;

import components.ComponentMarker;
import vmsupport.ViewModelMaps;

public abstract class ViewModelBase implements ViewModelMaps.Entry, ComponentMarker {}

/*
 * Describes a route as a base item with one image string, a list of images and the RoutePoi
 * entries attached to it. Both lists start empty, and setters replace them with the given
 * reference.
 */
package es.quavoria.data.model;

import java.util.ArrayList;
import java.util.List;

public class RouteItem extends BaseItem {

	private String image;

	private List<Image> images = new ArrayList<Image>();
	private List<RoutePoi> routePoi = new ArrayList<RoutePoi>();

	public String getImage() {
		return image;
	}

	public List<Image> getImages() {
		return images;
	}

	public List<RoutePoi> getRoutePoi() {
		return routePoi;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setImages(List<Image> images) {
		this.images = images;
	}

	public void setRoutePoi(List<RoutePoi> routePoi) {
		this.routePoi = routePoi;
	}
}

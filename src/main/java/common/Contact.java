package common;

/**
 * One track of the list: its title and the id of its picture.
 */
public final class Contact {
    public final String name;
    public final int photo;

    public Contact(String name, int photo) {
        this.name = name;
        this.photo = photo;
    }
}

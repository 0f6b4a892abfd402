/*
 * Holds one package-visible int position that stays zero until set.
 */
package model;

public class BaseModel {
    int position;

    public BaseModel() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

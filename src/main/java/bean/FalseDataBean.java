package bean;

/**
 * A made-up author shown beside a picture: name, avatar drawable and date.
 */
public class FalseDataBean {
    private final String name;
    /**
     * A drawable resource id, later passed to ImageView.setImageResource.
     */
    private final int resImg;
    private final String date;

    public FalseDataBean(String name, int resImg, String date) {
        this.name = name;
        this.resImg = resImg;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public int getResImg() {
        return resImg;
    }

    public String getDate() {
        return date;
    }
}

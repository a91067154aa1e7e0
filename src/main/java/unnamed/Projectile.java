package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Projectile extends GameObject {

    private byte state;
    public int targetY;
    public int targetX;
    public int owner;
    private byte liftSpeed;
    private short lift;
    private byte bobDir;
    private byte bobStep = 1;
    private byte bobPhase;
    public short spriteId;
    public byte kind;

    public Projectile() {
        this.objectType = 5;
    }

    public Projectile(byte kind, short spriteId, int owner) {
        this.owner = owner;
        this.objectType = 5;
        this.kind = kind;
        this.spriteId = spriteId;
        this.bobDir = 0;
        SpriteInfo sprite = SpriteTable.getSprite(this.spriteId);
        this.height = SpriteTable.imageInfos[sprite.imageIndex].offsetY;
        this.bobPhase = (byte) MathUtil.randomInt(10);
    }

    public final void update() {
        switch (this.state) {
            case 0:
            case 1:
                this.positionX += this.targetX - this.positionX >> 2;
                this.positionY += this.targetY - this.positionY >> 2;
                if (this.liftSpeed >= -6) {
                    this.lift += this.liftSpeed;
                    --this.liftSpeed;
                }
                if ((MathUtil.abs(this.positionX - this.targetX) < 4 || MathUtil.abs(this.positionY - this.targetY) < 4)
                        && this.lift <= 1) {
                    this.positionX = this.targetX;
                    this.positionY = this.targetY;
                    this.lift = 0;
                    this.liftSpeed = 0;
                    if (this.state == 1) {
                        ObjectManager.remove(this);
                    }
                    this.state = 2;
                }
                break;
            case 2:
                break;
            case 3:
                this.lift += 3;
                if (this.lift > 50) {
                    ObjectManager.remove(this);
                }
                break;
            case 4:
                if (this.lift > 0) {
                    this.lift -= this.liftSpeed;
                    ++this.liftSpeed;
                } else {
                    this.lift = 0;
                    this.state = 2;
                }
                break;
        }
    }

    public final void paint(Graphics g) {
        g.drawImage(ObjectManager.shadowImage, this.positionX, this.positionY + 1, Graphics.HCENTER | Graphics.BOTTOM);
        if (this.kind == 0) {
            SpriteTable.getSprite(this.spriteId).draw(g, this.positionX, this.positionY + this.bobPhase / 10 - this.lift, Graphics.HCENTER | Graphics.BOTTOM);
        } else {
            this.height = (short) (SpriteTable.getImageInfo(this.spriteId).height + 10);
            SpriteTable.draw(g, this.spriteId, this.positionX, this.positionY + this.bobPhase / 10 - this.lift, Graphics.HCENTER | Graphics.BOTTOM);
        }

        this.bobPhase += this.bobStep;
        if (MathUtil.abs(this.bobPhase) >= 10) {
            this.bobStep = (byte) (-this.bobStep);
        }

    }

    public final void startMoving(int targetId) {
        DrawableObject target = ObjectManager.findObject(targetId);
        if (target != null) {
            this.targetX = target.positionX;
            this.targetY = target.positionY;
            this.state = 1;
            this.lift = 0;
        } else {
            this.lift = 0;
            this.state = 3;
        }

        this.liftSpeed = 6;
    }

    public final void moveTo(int targetId, short x, short y) {
        if (targetId == -2) {
            this.positionX = x;
            this.positionY = y;
            this.state = 2;
        } else {
            DrawableObject target = ObjectManager.findObject(targetId);
            if (target != null) {
                this.positionX = target.positionX;
                this.positionY = target.positionY;
                this.state = 0;
                this.liftSpeed = 6;
                this.lift = 0;
            } else {
                this.state = 4;
                this.positionX = x;
                this.positionY = y;
                this.lift = 100;
                this.liftSpeed = 0;
            }
        }

        this.targetX = x;
        this.targetY = y;
    }
}

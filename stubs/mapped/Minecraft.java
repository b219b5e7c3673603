// Stand-in for the game engine's Minecraft: creates the client root and a world with a player, then runs the game loop, reading chat lines from standard input and printing what the game would show.
package mapped;

import best.azura.eventbus.core.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;

public class Minecraft implements FutureProvider { // the game thread packets are handed to
    private static Minecraft instance;

    public final LaunchConfig config;
    public final LaunchConfig.WindowSettings window;
    public final GameSettings settings = new GameSettings();
    public final PrintStream out;
    public World world;
    public Player player;
    public Object currentState;
    public Scheduler2 server;
    public World nether, end;
    public TrackedEntity serverPlayer;
    public BlockBreakTracker interaction;
    public FileAccessor saveLoader;
    private ConfigManager client;
    private volatile boolean running;

    public Minecraft(LaunchConfig config, PrintStream out) {
        instance = this;
        this.config = config;
        this.window = config.window;
        this.out = out;
        this.gameDirectory = config.directories.gameDir; // the game directory SessionUtil reports
        this.displayWidth = window.width;
        this.displayHeight = window.height;
    }

    public static Minecraft getInstance(Object... args) {
        return instance;
    }

    /** Creates the client root, then the integrated server's worlds and player, and the client's player. */
    public void init() {
        gameDirectory.mkdirs();
        client = ConfigManager.getInstance();
        // the integrated server: its overworld is the world played in, its nether shares the overworld's data
        server = new Scheduler2();
        Settings settings = new Settings(config.directories.versionName.hashCode(), Tier.DEFAULT);
        world = new PlayerController(server, null, new StateAccessor(), 0, settings);
        // the overworld's biomes, chunk by chunk
        world.biomes = new World.ChunkLayout(new BarrenDecorator(1), new BoulderDecorator(3), new LakeDecorator(7), new MushroomDecorator(14),
                new OreClusterDecorator(12), new CreativeInventory(20), new SurvivalInventory(21), new FortressGenerator(4, false), new ContainerWrapper(129, new BarrenDecorator(1)));
        nether = new BufferedRenderer(server, null, -1, (PlayerController)world, settings).create();
        end = new BufferedRenderer(server, null, 1, (PlayerController)world, settings).create();
        end.biomes = new FillMaterialProvider(new SkyDecorator(9), 0.5F);
        end.generateAround(new BlockPos(0, 0, 0), 1); // the end's centre, with its pillars
        serverPlayer = new TrackedEntity(world);
        server.getQueue().getEntries().add(serverPlayer);
        interaction = new BlockBreakTracker(world);
        interaction.player = serverPlayer;
        player = new Player(world);
        serverPlayer.inventory = player.inventory; // one game in one process: the server's player holds what the client's holds
        saveLoader = new FileAccessor(new SaveFolder(new java.io.File(gameDirectory, "saves")));
        world.addEntity(player);
        // Generates and decorates the chunks around the player, who stands on the ground.
        world.generateAround(new BlockPos(player), 1);
        player.setPosition(player.posX, world.getTopPosition(new BlockPos(player)).getY(), player.posZ);
        // A few mobs near the player; the world's tick runs their goals.
        Entity[] mobs = {new Villager(world), new Golem(world), new Animal(world), new SpeedBoostEffect(world), new ConditionSet(world)};
        for (int i = 0; i < mobs.length; i++) {
            mobs[i].setPosition(player.posX + 3.0 * (i + 1), player.posY, player.posZ + 2.0);
            world.addEntity(mobs[i]);
        }
        mobs[4].setPosition(player.posX - 2.5, world.getTopPosition(new BlockPos(player.posX - 2.5, 0.0, player.posZ)).getY(), player.posZ); // the mount, within reach
        MultipartMob parted = new MultipartMob(world); // within reach too, behind the mount
        int ground = world.getTopPosition(new BlockPos(player.posX, 0.0, player.posZ - 3.5)).getY();
        for (Entity e : new Entity[]{parted, parted.parts[0], parted.parts[1]}) {
            e.setPosition(player.posX, ground, player.posZ - 3.5);
            world.addEntity(e);
        }
        // The other kinds, further off: a young animal by an adult, monsters, a flyer, carts, a thrown bottle, young villagers.
        Creature2 young = new Creature2(world);
        Villager child = new Villager(world), otherChild = new Villager(world);
        young.age = child.age = otherChild.age = -24000;
        AbstractMonsterAI bowMonster = new AbstractMonsterAI(world) { // hit, it closes in on its attacker and hits back
            { tasks.addTask(4, new RangedAttackGoal(this)); }

            @Override
            public boolean hurt(Object... args) {
                boolean hurt = super.hurt(args);
                setAttackTarget(getRevengeTarget());
                return hurt;
            }
        };
        java.util.List<Entity> kinds = new java.util.ArrayList<>(java.util.List.of(young, new Creature2(world), new ScaledMobAI(world), bowMonster, new LivingEntity4(world) { },
                ItemEntity.create(world, 0, 0, 0, ItemEntity.EntityKind.CREATURE), ItemEntity.create(world, 0, 0, 0, ItemEntity.EntityKind.PROJECTILE), new Bat(world), child, otherChild));
        kinds.add(new Door(world)); // also in a biome's spawn list, which a chunk may not pick
        for (int i = 0; i < kinds.size(); i++) {
            BlockPos at = new BlockPos((int)Math.floor(player.posX) + 3 * i - 12, 0, (int)Math.floor(player.posZ) - 12);
            kinds.get(i).setPosition(at.getX() + 0.5, world.getTopPosition(at).getY(), at.getZ() + 0.5);
            world.addEntity(kinds.get(i));
        }
        Golem.Village village = new Golem.Village(3); // the villagers' village, guarded by the door golem the player built
        for (Entity e : world.getLoadedEntities()) {
            if (e instanceof Villager villager) {
                villager.village = village;
            } else if (e instanceof Door golem) {
                golem.village = village;
                golem.playerCreated = true;
            }
        }
        reloadResources(); // packs, language, sounds
        showChanges(false); // what is shown from now on
        if (config.serverAddress.host != null) {
            connection = NetworkInitializer.openIntegrated(this, config.serverAddress.host, config.serverAddress.port); // --server: joined at start
        }
        running = true;
    }

    public EventBus getEventBus(Object... args) {
        return client.getEventBus();
    }

    public ClientEnvironment getSession(Object... args) {
        return session != null ? session : config.auth.environment; // a signed-in account replaces the launch session
    }

    /** One game tick: the client's tick and update events, then the world. */
    public void runTick() {
        getEventBus().call(new ConstantBoolean(true));
        getEventBus().call(new ItemPool());
        // The server's three worlds tick here on the game thread, unlike the game, where the
        // integrated server ticks them on its own thread.
        world.tick();
        nether.tick();
        end.tick();
        interaction.tick(new Object[0]);
        clientFrame(); // the player's motion update, queued tasks and the overlay frame
        // Partial ticks are always 1 here, so renderers pose entities at their current values; the
        // game passes the timer's fraction between two ticks.
        renderFrame(1.0F); // the render pass (entity models posed, particles drawn)
    }

    /** The game loop: a tick for each line typed, until the quit command or end of input. */
    public void run(BufferedReader input) throws IOException {
        init();
        String line;
        while (running && (line = input.readLine()) != null) {
            runTick();
            handleChatLine(line.trim());
            showChanges(true);
        }
        running = false;
    }

    /** A chat line; one the game can't read (a number, a missing argument) is answered in chat. */
    public void handleChatLine(String line) {
        try {
            readChatLine(line);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            printChat("Cannot read: " + line);
        }
    }

    /** The chat box: "/key N" stands for pressing key N, "/attack [X Y Z]" and "/use [X Y Z]" for the
     * attack and use buttons on a block (the one under the player by default), "/hit" and
     * "/interact" for them on a mob, "/slot N" for a hotbar key; "/inventory", "/worlds", "/gui",
     * "/servers" and "/creative" open screens, "/click X Y" clicks on the open screen and "/close"
     * closes it; "/give", "/enchant" and "/effect" are the server's commands, "/login NAME PASSWORD"
     * and "/logout" stand for the account screen and "/connect" joins a server ("/players" lists its players); other lines are said
     * in chat. */
    private void readChatLine(String line) {
        Entity nearest = line.matches("/(hit|interact)( .*)?") ? nearestMob(line) : null; // the mob "/hit" or "/interact" acts on
        if (line.startsWith("/key ")) {
            pressKey(Integer.parseInt(line.substring(5).trim()));
        } else if (line.startsWith("/attack")) {
            // held down while the game ticks on, until the block would be broken (then the server's player
            // breaks it) or for at most 5 seconds (then it is let go, and the breaking is cancelled)
            BlockPos pos = target(line.substring(7));
            float speed = world.getBlockState(pos).lookup(new Object[0]).getBreakSpeed(new Object[]{player, world, pos});
            interaction.beginBreaking(new Object[]{pos, Direction.UP});
            float progress = speed;
            for (int tick = 0; progress < 1.0F && tick < 100 && !world.isAir(pos); tick++, progress += speed) {
                runTick();
            }
            if (progress >= 1.0F) {
                interaction.continueBreaking(new Object[]{pos});
            } else {
                interaction.cancelBreaking(new Object[0]);
            }
        } else if (line.equals("/worlds")) {
            // the world selection screen: the saves folder's worlds, newest first
            try {
                for (Object save : saveLoader.listChildren(new Object[0])) {
                    printChat(((RankedItem)save).getLabel(new Object[0]) + " (" + ((RankedItem)save).getName(new Object[0]) + ")");
                }
            } catch (AccessException e) {
                printChat(e.getMessage());
            }
        } else if (line.startsWith("/use")) {
            // the use button on the block's top: the block's own use, else the held stack's use on it, else its use in the air
            BlockPos pos = target(line.substring(4));
            ItemStack2 held = player.getHeldItem();
            if (!interaction.tryInteract(new Object[]{player, world, held, pos, Direction.UP, 0.5F, 1.0F, 0.5F}) && held != null
                    && !held.useOnBlock(new Object[]{player, world, pos, Direction.UP, 0.5F, 1.0F, 0.5F})) {
                interaction.tryCommitStack(new Object[]{player, world, held});
            }
            for (int tick = 0; tick < 100 && player.isUsingItem(); tick++) {
                runTick(); // held down until the item's use (eating, drinking) is over, at most 5 seconds
            }
            player.stopUsingItem();
            if (held != null && held.isEmpty(new Object[0])) {
                player.inventory.items[player.inventory.selectedSlot] = null; // a used-up stack leaves the hand
            }
            if ((player.getOpenScreen() instanceof Container2 || player.getOpenScreen() instanceof Bootstrap) && !(currentState instanceof ContainerScreen)) {
                currentState = new ContainerScreen(player.getOpenScreen(), this); // a block's inventory or menu opened
            }
        } else if (line.startsWith("/enchant ")) {
            // the server's enchant command on the held stack: "/enchant NAME [LEVEL]", within the enchantment's levels, items and compatibility
            String[] enchant = line.substring(9).trim().split("\\s+");
            Enchantment enchantment = Enchantment.getByLocation(new Object[]{enchant[0]});
            int level = enchant.length > 1 ? Integer.parseInt(enchant[1]) : 1;
            ItemStack2 held = player.getHeldItem();
            if (held == null || enchantment == null || level < enchantment.getMinLevel(new Object[0]) || level > enchantment.getMaxLevel(new Object[0])
                    || !enchantment.canEnchantItem(new Object[]{held})
                    || held.enchantments.keySet().stream().anyMatch(id -> !enchantment.checkCompatibility(new Object[]{Enchantment.getById(new Object[]{id})}))) {
                printChat("Cannot enchant with " + enchant[0]);
            } else {
                held.enchantments.put(enchantment.effectId, level);
                printChat("Enchanted: " + enchantment.getName(new Object[0]) + " " + level);
            }
        } else if (line.startsWith("/effect ")) {
            // the server's effect command on the player: "/effect NAME [SECONDS [AMPLIFIER]]"
            String[] effect = line.substring(8).trim().split("\\s+");
            StatusEffectBase kind = java.util.stream.IntStream.range(0, 32).mapToObj(StatusEffectBase::byId)
                    .filter(e -> e != null && e.location.getPath(new Object[0]).equals(effect[0])).findFirst().orElse(null);
            if (kind == null) {
                printChat("No such effect: " + effect[0]);
            } else if (kind.isInstant(new Object[0])) {
                kind.performEffect(new Object[]{player, effect.length > 2 ? Integer.parseInt(effect[2]) : 0}); // an instant effect acts once
            } else {
                // Seconds and amplifier are used as typed, unlike the game's effect command, which
                // holds them to 0 to 1000000 and 0 to 255.
                player.addEffect(new StatusEffect(kind.id, (effect.length > 1 ? Integer.parseInt(effect[1]) : 30) * 20, effect.length > 2 ? Integer.parseInt(effect[2]) : 0));
            }
        } else if (line.startsWith("/xp ")) {
            player.addExperienceLevels(Integer.parseInt(line.substring(4).trim())); // the server's xp command: "/xp LEVELS"
            printChat("Level: " + player.xpLevel);
        } else if (line.startsWith("/hit") && nearest != null) { // a mob, or a part of the many-part mob, which hands the damage to it
            MovementPacketSender.sendPlayerPosition(new Object[]{player, nearest}); // swing and attack, in the target version's order
            world.getParticleManager().attackParticles(player, nearest); // a falling player's hit is critical
            nearest.hurt(new DamageSource("player", player), (float)player.attributes.getJobByKey(new Object[]{Attributes.ATTACK_DAMAGE}).getValue());
        } else if (line.startsWith("/interact") && nearest instanceof Entity2 mob && player.getHeldItem() != null && player.getHeldItem().getItem() == ItemType.LEAD) {
            mob.setLeashedTo(player, true); // the use button with a lead: the mob is leashed to the player, the lead used up
            if (--player.getHeldItem().count <= 0) {
                player.inventory.items[player.inventory.selectedSlot] = null;
            }
        } else if (line.startsWith("/interact") && nearest instanceof ConditionSet mount && !mount.isFull() && player.getHeldItem() == null) {
            mount.target = player; // the use button with an empty hand on an untamed mount: the player rides it
            player.setVehicle(mount);
        } else if (line.startsWith("/interact") && nearest instanceof ConditionSet mount) {
            currentState = new ContainerScreen(new ChargeEffect(mount.inventory, mount), this); // the use button on a mount: its saddle and armour slots
        } else if (line.startsWith("/interact") && nearest instanceof Villager villager) {
            // the use button on a villager: it trades with the player; its trade screen, two payment slots and the result slot
            villager.setCustomer(player);
            ItemContainer trade = new ItemContainer();
            Merchant merchant = new Merchant(player);
            trade.setItems(new Object[]{merchant.offer});
            Bootstrap menu = new Bootstrap() {
                @Override
                public void onContainerClosed(Object[] args) { // the trade menu lets its customer go on close
                    super.onContainerClosed(args);
                    villager.setCustomer(new Object[]{null});
                }
            };
            menu.giveBackOnClose(trade, 2); // the payment goes back on close
            menu.addSlot(new TimedTask(trade, 0, 36, 53));
            menu.addSlot(new TimedTask(trade, 1, 62, 53));
            menu.addSlot(new AccumulatingTask(player, merchant, trade, 2, 120, 53));
            currentState = new ContainerScreen(menu, this);
        } else if (line.matches("/(hit|interact)( .*)?")) {
            printChat("Cannot carry out: " + line); // no mob of that kind in reach, or none the use button acts on
        } else if (line.equals("/inventory")) {
            currentState = new ContainerScreen(new ChargeEffectFactory(player.inventory), this); // the inventory key: armour slots over the inventory
        } else if (line.startsWith("/slot ")) {
            int slot = Integer.parseInt(line.substring(6).trim()); // a hotbar key, 1 to 9
            if (slot < 1 || slot > 9) {
                printChat("Cannot read: " + line);
            } else {
                player.inventory.selectedSlot = player.inventory.selected = slot - 1;
            }
        } else if (line.equals("/close") && currentState != null) {
            if (currentState instanceof ContainerScreen screen) {
                screen.menu.onContainerClosed(new Object[]{player});
            }
            player.openScreen(new Object[]{null});
            currentState = null;
        } else if (line.equals("/creative")) {
            // the creative inventory: each group's tab, with its icon and items
            for (ActionType group : ActionType.GROUPS) {
                java.util.List<ItemStack> items = new java.util.ArrayList<>();
                group.displayAllItems(new Object[]{items});
                StringBuilder shown = new StringBuilder(group.name + " [" + group.getIconStack(new Object[0]).getDisplayName(new Object[0]) + "]:");
                items.forEach(stack -> shown.append(' ').append(stack.getDisplayName(new Object[0])));
                printChat(shown.toString());
            }
        } else if (line.startsWith("/give ")) {
            // the integrated server's give command: "/give NAME [COUNT [DAMAGE]]", an item's or a block's name
            String[] give = line.substring(6).trim().split("\\s+");
            ActionBase item = ItemType.getByName(new Object[]{give[0]});
            if (item == null && BlockState.fromName(give[0]) != null) {
                item = ActionBase.of(new Object[]{BlockState.fromName(give[0])});
            }
            if (item == null) {
                printChat("No such item: " + give[0]);
            } else {
                // The count is used as typed, unlike the game's give command, which holds it to 1
                // to 64.
                player.inventory.add(new ItemStack2(item, give.length > 1 ? Integer.parseInt(give[1]) : 1, give.length > 2 ? Integer.parseInt(give[2]) : 0));
                printChat("Given: " + give[0]);
            }
        } else if (line.equals("/gui")) {
            client.openModuleScreen();
        } else if (line.equals("/servers")) {
            currentState = new ServerScreen(this);
        } else if (line.startsWith("/click ") && currentScreen instanceof ConnectionAttempt prompt) {
            String[] at = line.substring(7).trim().split("\\s+");
            prompt.click(Integer.parseInt(at[0]), Integer.parseInt(at[1])); // the resource-pack prompt's Yes or No
        } else if (line.equals("/players") && connection != null) {
            // the player-list key held: each player the server listed, with its ping and skin
            connection.players.values().forEach(p -> printChat(p.getProfile(new Object[0]).getName() + ": " + p.getRank(new Object[0]) + " ms, " + p.getSkin(new Object[0])));
        } else if (line.startsWith("/click ") && currentState != null) {
            String[] at = line.substring(7).trim().split("\\s+");
            int x = Integer.parseInt(at[0]), y = Integer.parseInt(at[1]);
            if (currentState instanceof WidgetGroup screen) {
                Object[] press = {x, y, 0};
                try {
                    screen.update(press);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                screen.tick(press);
            } else if (currentState instanceof ContainerScreen screen) {
                screen.click(x, y, player);
            } else if (currentState instanceof ServerScreen screen && screen.versionSlider.mousePressed(new Object[]{this, x, y})) {
                screen.versionSlider.mouseReleased(new Object[]{x, y});
                printChat("Protocol: " + screen.versionSlider.versionName);
            }
        } else if (line.startsWith("/login ")) {
            // the account screen's sign-in: "/login NAME PASSWORD"; its outcome shows at a later tick
            String[] account = (line.substring(7).trim() + " ").split(" ", 2);
            com.google.common.util.concurrent.ListenableFuture<?> login = SessionUtil.loginAsync(new Object[]{account[0], account[1].trim()});
            login.addListener(() -> execute((Runnable) () -> showLogin(login)), Runnable::run);
        } else if (line.equals("/logout")) {
            SessionUtil.logout(new Object[0]);
            printChat("Signed out: " + getSession().getUsername());
        } else if (line.startsWith("/viaversion")) {
            viaCommand(line.substring(11).trim()); // the protocol bridge's command, for the player
        } else if (line.equals("/connect")) {
            connection = NetworkInitializer.openIntegrated(this); // logs in to an in-VM server
        } else if (client.getCommandManager().dispatch(line)) {
            // a line with the client's command prefix went to its command dispatcher
        } else if (connection != null && connection.isPlaying() && !line.isEmpty()) {
            connection.sendChat(line); // said to the server, whose echo is shown at a later tick
        } else if (!line.isEmpty()) {
            printChat("<" + getSession().getUsername() + "> " + line);
        }
    }

    /** Key N (keys start at 1) goes to the client, and the key bindings on it are held for one tick. */
    private void pressKey(int key) {
        if (key < 1) {
            return;
        }
        getEventBus().call(new LevelHolder(key));
        if (settings.feature.getKeyCode(new Object[0]) == key || settings.hacks.getKeyCode(new Object[0]) == key) {
            Feature2.setPressed(new Object[]{key, true});
            Feature2.addPress(new Object[]{key});
            runTick();
            Feature2.setPressed(new Object[]{key, false});
        }
    }

    /** ViaVersion's command typed by the player: the bridge's command handler runs it; its answers to the player show in chat. */
    private void viaCommand(String args) {
        LoggerHolder bridge = LoggerHolder.getInstance(new Object[0]);
        java.util.List<String> answers = com.viaversion.viaversion.api.Via.getPlatform().messages;
        int from = answers.size();
        bridge.commands.onCommand(new PlayerCommandSender(bridge.user != null ? bridge.user : new com.viaversion.viaversion.api.connection.UserConnection(true)),
                args.isEmpty() ? new String[0] : args.split("\\s+"));
        answers.subList(from, answers.size()).forEach(this::printChat);
    }

    /** The platform's part in ViaVersion while playing through the bridge: it tells the connection of the join, then runs its idle task each tick; without such a connection (it ended) nobody is online. */
    private void viaIdle() {
        com.viaversion.viaversion.api.connection.UserConnection user = LoggerHolder.getInstance(new Object[0]).user;
        if (user != null && connection != null && connection.isPlaying()) {
            if (user.getProtocolInfo().getState() != com.viaversion.viaversion.api.protocol.packet.State.PLAY) {
                user.join(getSession().getProfile().getId(), getSession().getUsername(), player.getEntityId());
                com.viaversion.viaversion.api.Via.getPlatform().players.put(user.getProtocolInfo().getUuid(), new PlayerCommandSender(user)); // the player is online
            }
            user.idleTick(LoggerHolder.getInstance(new Object[0]).movementTransmitter);
        } else {
            com.viaversion.viaversion.api.Via.getPlatform().players.clear(); // the player left
        }
    }

    /** The nearest mob or many-part mob's part in the player's reach (of the kind a "/hit NAME" or "/interact NAME" names), or null. */
    private Entity nearestMob(String line) {
        String name = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
        return world.getLoadedEntities().stream().filter(e -> (e instanceof LivingEntity2 || e instanceof LinkedEntity) && e != player && e.getDistanceSq(player.posX, player.posY, player.posZ) <= player.reachDistance * player.reachDistance
                        && (name.isEmpty() || e.getName().equalsIgnoreCase(name)))
                .min(java.util.Comparator.comparingDouble(e -> e.getDistanceSq(player.posX, player.posY, player.posZ))).orElse(null);
    }

    /** The block the crosshair is on: " X Y Z", or the block under the player when none is given. */
    private BlockPos target(String at) {
        String[] xyz = at.trim().split("\\s+");
        return at.isBlank() ? new BlockPos(player).down() : new BlockPos(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
    }

    private void showLogin(java.util.concurrent.Future<?> login) {
        try {
            AuthSession account = (AuthSession) com.google.common.util.concurrent.Futures.getDone(login);
            printChat("Signed in: " + account.getProfile(new Object[0]).getName());
        } catch (java.util.concurrent.ExecutionException e) {
            printChat("Sign-in failed: " + e.getCause().getMessage());
        }
    }

    /**
     * The screen of an open container: a block's own menu, or one with the inventory's slots (a 3x3
     * grid for nine, else rows of nine), above the player's inventory and hotbar, at the engine's
     * panel positions; the client hears of changed slots. A click on a slot clicks it.
     */
    public static class ContainerScreen {
        public final Bootstrap menu;

        ContainerScreen(Object opened, Minecraft game) {
            menu = opened instanceof Bootstrap own ? own : new Bootstrap();
            Container2 container = opened instanceof Container2 inventory ? inventory : null;
            int size = container == null ? 0 : container.getInventorySize(new Object[0]);
            for (int i = 0; i < size; i++) {
                menu.addSlot(size == 9 ? new TimedTask(container, i, 62 + i % 3 * 18, 17 + i / 3 * 18) : new TimedTask(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
            }
            for (int i = 9; i < 45; i++) {
                // The player's rows sit at 84 and the hotbar at 142 whatever the container's size,
                // as in the game's dispenser menu; the game's chest menus shift them with the
                // chest's row count.
                menu.addSlot(new TimedTask(game.player.inventory, i % 36, 8 + i % 9 * 18, i < 36 ? 84 + (i / 9 - 1) * 18 : 142));
            }
            menu.addListener(new Object[]{new DefaultPacketListener(game)});
        }

        void click(int x, int y, Player player) {
            if (menu instanceof EffectFactory2 table && x >= 60 && x < 168 && y >= 14 && y < 71) {
                table.enchantItem(new Object[]{player, (y - 14) / 19}); // an enchanting offer's button
            }
            for (TimedTask slot : menu.slots) {
                // A slot is hit only inside its 16x16 square here; the game's container screen
                // also counts the pixel around it.
                if (x >= slot.x && y >= slot.y && x < slot.x + 16 && y < slot.y + 16) {
                    menu.slotClick(new Object[]{slot.slotNumber, 0, 0, player});
                }
            }
        }
    }

    /** The multiplayer screen: the saved servers, with the client's protocol-version slider at its top. */
    public static class ServerScreen {
        public final VersionSlider versionSlider = new VersionSlider(0, 5, 5, 110, 20);

        /** Lists the saved servers of the game folder's servers.dat, each with the status and ping of its answer. */
        public ServerScreen(Minecraft game) {
            for (PacketCodec server : ToggleUtils.load(game.gameDirectory)) {
                ConnectionManager ping = NetworkInitializer.pingIntegrated(server);
                GsonData status = ping.getStatus();
                game.printChat(server.name + " (" + server.address + "): " + (status == null ? "can't connect"
                        : status.description + ", " + status.online + "/" + status.max + " players, " + ping.getPingMillis() + " ms"));
            }
        }
    }

    /** What the game shows in its chat box. */
    public void printChat(String message) {
        out.println(message);
    }

    public boolean isRunning() {
        return running;
    }

    public static void stop(Object... args) {
        if (instance != null) {
            instance.running = false;
        }
    }

    // The resource manager and the sound handler.
    private final Request resources = new Request();
    private final Constants2 soundHandler = new Constants2();

    public Request getRequest(Object... args) {
        return resources;
    }

    public Constants2 getSoundHandler(Object... args) {
        return soundHandler;
    }

    /** Finds the packs (the server's on top), then loads the language and the sounds through them. */
    public void reloadResources() {
        resources.getSources().clear();
        resources.addPacks(config.directories.resourcePackDir);
        if (packLoader != null && packLoader.getServerPack() != null) {
            resources.addSource(new ZipResourceSource("server", packLoader.getServerPack())); // the server's pack, above the folder's
        }
        try {
            // Always en_us here; the game loads the language chosen in its options.
            Translator.load(resources, "en_us");
        } catch (IOException e) {
            // no language file: keys show as they are
        }
        soundHandler.reload(resources, Attribute.DEFAULT_NAMESPACE);
    }

    // ---- Client area: what the client's modules, GUI, session and protocol code read from the game. ----
    public final RotationHolder rotations = new RotationHolder();
    public final ClientController controller = new ClientController();
    public final ClientController playerController = controller;
    /** the controller under the name a container listener sends slots through. */
    public final ClientController sender = controller;
    public final Renderer3 renderer = new Renderer3();
    public final Atlas atlas = new Atlas();
    public final Fonts font = Fonts.regular;
    public final Fonts fontRenderer = font;
    public int displayWidth = 854;
    public int displayHeight = 480;
    public java.io.File gameDirectory;
    public boolean fullscreen;
    public Object containerSync;
    private final AuthManager authManager = new AuthManager();
    private final Canvas canvas = new Canvas();
    private final com.mojang.authlib.minecraft.MinecraftSessionService sessionService = new com.mojang.authlib.minecraft.MinecraftSessionService();
    private final java.util.Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>();
    private static final long launchTime = System.currentTimeMillis();
    private volatile ClientEnvironment session;

    public AuthManager getAuthManager(Object... args) {
        return authManager;
    }

    /** args[0]: the session to use from now on; null goes back to the launch session. */
    public void setSession(Object... args) {
        session = (ClientEnvironment) args[0];
    }

    public Canvas getCanvas(Object... args) {
        return canvas;
    }

    public java.net.Proxy getProxy(Object... args) {
        return config.auth.proxy;
    }

    public com.mojang.authlib.minecraft.MinecraftSessionService getSessionService(Object... args) {
        return sessionService;
    }

    public com.mojang.authlib.properties.PropertyMap getProfileProperties(Object... args) {
        return config.auth.profileProperties;
    }

    /** Milliseconds since the game started. */
    public static long getSessionTime(Object... args) {
        return System.currentTimeMillis() - launchTime;
    }

    public void setContainerSync(Object... args) {
        containerSync = args[0];
    }

    public void setFullscreen(Object... args) {
        fullscreen = (Boolean) args[0];
    }

    /** No window here: the display keeps its size. */
    public void updateDisplay(Object... args) {
    }

    /** args[0]: a Runnable to run on the game thread at the next tick. */
    public void execute(Object... args) {
        tasks.add((Runnable) args[0]);
    }

    /**
     * Once a tick: queued tasks run, the player's motion update is posted (PRE, then its outgoing
     * rotating packet, then POST), and the overlay frame draws the notifications.
     */
    private void clientFrame() {
        // Queued tasks run after the worlds' tick here; the game runs them each frame before
        // ticking.
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        if (player != null) {
            PlayerState state = new PlayerState(player.posX, player.posY, player.posZ, player.yaw, player.pitch, player.onGround);
            getEventBus().call(state);
            RotatingEntity packet = new RotatingEntity(state.getYaw(), state.getPitch());
            getEventBus().call(new FlagOwner(packet));
            getEventBus().call(new OwnedItem(packet));
            state.setStage(EventStage.POST);
            getEventBus().call(state);
            serverPlayer.setPosition(player.posX, player.posY, player.posZ); // the movement packet moves the server's player
            viaIdle();
        }
        if (currentState instanceof WidgetGroup screen) {
            screen.draw(new Object[]{0, 0, 1.0F});
        }
        client.getNotifications().render(new Object[]{new ScaledResolution(this)});
        showChanges(true);
    }

    private String shownHud, shownSlots;
    private Object shownScreen;
    private int shownEvents;

    /** What the game shows, printed as it changes: the HUD line, the open container's non-empty slots (at their click points), a broken block and its drops. */
    private void showChanges(boolean print) {
        StringBuilder hud = new StringBuilder("Health " + player.getHealth() + ", food " + player.foodLevel + ", absorption " + player.getAbsorption());
        player.activeEffects.values().forEach(e -> hud.append(", ").append(e.getEffect().location.getPath(new Object[0])).append(' ').append(e.amplifier + 1)
                .append(' ').append(e.duration / 1200).append(String.format(":%02d", e.duration / 20 % 60)));
        hud.append(", held ").append(player.getHeldItem() == null ? "nothing" : shown(player.getHeldItem())).append(", level ").append(player.xpLevel);
        String key = hud.toString().replaceAll(" \\d+:\\d\\d", ""); // a change, not the effects' countdown
        if (print && !key.equals(shownHud)) {
            printChat(hud.toString());
        }
        shownHud = key;
        String slots = currentState instanceof ContainerScreen screen ? screen.menu.slots.stream().filter(s -> s.getStack(new Object[0]) != null && !s.getStack(new Object[0]).isEmpty(new Object[0]))
                .map(s -> (s.x + 1) + " " + (s.y + 1) + ": " + shown(s.getStack(new Object[0]))).collect(java.util.stream.Collectors.joining(", ", "Slots: [", "]" + (screen.menu.carried != null ? "; carried " + shown(screen.menu.carried) : ""))) : null;
        if (print && slots != null && (currentState != shownScreen || !slots.equals(shownSlots))) {
            printChat(slots);
        }
        shownScreen = currentState;
        shownSlots = slots;
        for (; shownEvents < world.events.size(); shownEvents++) {
            Object[] event = world.events.get(shownEvents);
            if (print && event.length >= 3 && Integer.valueOf(2001).equals(event[event.length - 3]) && event[event.length - 2] instanceof BlockPos pos) {
                printChat("Broken: " + BlockState.fromId(((Integer)event[event.length - 1]) & 0xFFF) + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + ", dropped "
                        + world.drops.stream().filter(d -> pos.equals(world.dropPositions.get(d))).map(String::valueOf).toList());
            }
        }
    }

    /** A stack as the game shows it: count, name and damage, then its enchantments (named in the language where it has them) with their levels. */
    private static String shown(ItemStack stack) {
        return stack + stack.enchantments.entrySet().stream().map(e -> Translations.translate(new Object[]{Enchantment.getById(new Object[]{e.getKey()}).getName(new Object[0])}) + " " + e.getValue())
                .collect(java.util.stream.Collectors.joining(", ", stack.enchantments.isEmpty() ? "" : " (", stack.enchantments.isEmpty() ? "" : ")"));
    }

    // ---- the open screen (null: in game), the screen manager, the frame rate (no frames are drawn here) ----
    public Object currentScreen;
    private final ScreenManager screenManager = new ScreenManager();
    private static int fps;

    public ScreenManager getScreenManager(Object... args) {
        return screenManager;
    }

    /** args[0]: the screen to open, null to close it. */
    public void setScreen(Object... args) {
        // Only stored here; the game also closes the old screen, sets the new one up with the
        // window size and, given null with no world, opens the main menu.
        currentScreen = args[0];
    }

    public static int getFps(Object... args) {
        // Always 0 here, as nothing sets fps, unlike the game, which counts the frames drawn each
        // second.
        return fps;
    }

    /** Counts the screen refreshes asked for. */
    public static class ScreenManager {
        private int displays;

        public void display(Object... args) {
            displays++;
        }
    }

    // ---- the game thread (FutureProvider, for TaskDeferrer), the server entry, pack loader, skins, scoreboard ----
    private final Thread gameThread = Thread.currentThread();
    public PacketCodec currentServer;
    public ServerPackLoader packLoader;
    public ConnectionManager connection;
    public final Scoreboard scoreboardHolder = new Scoreboard();
    private SkinManager skinManager;

    /** Whether the caller is the thread that made the game (the game loop's thread). */
    public boolean isReady(Object... args) {
        return Thread.currentThread() == gameThread;
    }

    /** args[0]: a Runnable; queued for the game thread's next tick, its future done once it ran. */
    public com.google.common.util.concurrent.ListenableFuture getFuture(Object... args) {
        // Queued even when called on the game thread, unlike the game, which runs the task at once
        // there and returns a finished future.
        com.google.common.util.concurrent.ListenableFutureTask<Object> task = com.google.common.util.concurrent.ListenableFutureTask.create((Runnable) args[0], null);
        execute(task);
        return task;
    }

    /** The server the game is connected to (its list entry), or null. */
    public PacketCodec getPacketCodec(Object... args) {
        return currentServer;
    }

    public ServerPackLoader getResourcePackManager(Object... args) {
        if (packLoader == null) {
            packLoader = new ServerPackLoader(new java.io.File(gameDirectory, "server-resource-packs"));
        }
        return packLoader;
    }

    public SkinManager getSkinManager(Object... args) {
        if (skinManager == null) {
            skinManager = new SkinManager(getSessionService());
        }
        return skinManager;
    }

    // ---- the movement input (forward/strafe) the rotation helpers read ----
    public final MovementInput input = new MovementInput();

    // ---- the render pass, its entity render manager and block renderer ----
    public final Tessellator renderManager = new Tessellator();
    public final BufferBuilder2 blockRenderer = new BufferBuilder2();
    public final ItemDisplay itemRenderer = new ItemDisplay();
    public final GameSettings gameSettings = settings;

    /** Draws the world from the player's eye: culled entities posed by their renderers, then the particles. */
    public void renderFrame(float partialTicks) {
        if (world != null && player != null) {
            renderManager.renderWorld(world, player, partialTicks);
        }
    }

    public Tessellator getTessellator(Object... args) { return renderManager; }
    public BufferBuilder2 getBufferBuilder(Object... args) { return blockRenderer; }
    public BufferBuilder2 getBlockRenderer(Object... args) { return blockRenderer; }
    public BufferBuilder2 getBuffer(Object... args) { return blockRenderer; }
    public ItemDisplay getItemRenderer(Object... args) { return itemRenderer; }
    /**
     * Always the player here; the game returns its render view entity, which spectating can
     * change.
     */
    public Entity getRenderEntity(Object... args) { return player; }
    /**
     * Always true here, unlike the game, where smooth lighting follows the video setting.
     */
    public static boolean isSmoothLighting(Object... args) { return true; }

    // ---- the in-game overlay; its chat shows a line as printChat does ----
    public final Gui gui = new Gui();

    public class Gui {
        public Gui getChat(Object... args) {
            return this;
        }

        public void draw(Object[] args) {
            printChat(((Component)args[0]).getText());
        }
    }
}
